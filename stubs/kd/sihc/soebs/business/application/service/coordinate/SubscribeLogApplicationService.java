// Stand-in for the base service app's subscribe-log service: rows of soebs_subscribelog in memory.
package kd.sihc.soebs.business.application.service.coordinate;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;

/** 订阅日志应用服务 */
public class SubscribeLogApplicationService {
    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soebs_subscribelog");

    public DynamicObject loadSubscribeLogByMsgCenterBoId(Long msgCenterBoId) {
        DynamicObject[] logs = helper.query(log -> log.getLong("msgcenterbo_id") == msgCenterBoId || log.getLong("msgcenterbo") == msgCenterBoId);
        return logs.length == 0 ? null : logs[0];
    }

    public DynamicObject generateEmptyDynamicObject() {
        return helper.generateEmptyDynamicObject();
    }

    public void saveLog(DynamicObject log, SubBusinessTypeEnum subBusinessType) {
        log.set("subbusinesstype", subBusinessType.name());
        helper.saveOne(log);
    }

    public void updateConsumeMsgInfo(DynamicObject log) {
        log.set("consumestatus", "1");
        helper.saveOne(log);
    }
}
