/*
 * Creates a coordination task row that points at a subscribe log, then marks that log as having
 * its task and saves it with business type BUSINESS_SOECADM.
 */
package kd.sihc.soecadm.business.domain.coordination;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;

/** 协同任务服务 */
public class CoordinationService {
    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_coordination");

    public void createExecute(DynamicObject subscribeLog) {
        DynamicObject coordination = helper.generateEmptyDynamicObject();
        // Only the log's key is stored, in the subscribelog field.
        coordination.set("subscribelog", subscribeLog.getPkValue());
        helper.saveOne(coordination);
        // The flag is set only after the task row is saved, so a failure while saving the task
        // leaves the log unmarked.
        subscribeLog.set("taskcreatestatus", "1");
        // The log service comes from ServiceFactory, so every caller shares one instance.
        ServiceFactory.getService(SubscribeLogApplicationService.class).saveLog(subscribeLog, SubBusinessTypeEnum.BUSINESS_SOECADM);
    }
}
