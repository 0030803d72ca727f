/*
 * Consumes personnel-change messages by recording each in a subscribe log and, when two feature
 * switches allow it, handing coordination work to a background executor. If either switch is off,
 * the log is marked consumed and success is returned. Otherwise success is returned without
 * waiting for the task. Any failure goes through saveExceptionLog, which marks the log "-1" with a
 * cause of at most 500 characters; synchronous failures are then rethrown.
 */
package kd.sihc.soecadm.mservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.service.message.IHRMsgTplService;
import kd.hr.hbp.common.mservice.HRMServiceResult;
import kd.hr.hbp.common.util.HRDynamicObjectUtils;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.business.thread.SIHCThreadExecutor;
import kd.sihc.soebs.business.thread.SIHCUnifiedTaskTypeEnum;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.application.external.SoecsExternalService;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.mservice.api.IPersonnelChangeSubscribeService;

/**
 * 人事变动消息订阅处理
 */
public class PersonnelChangeSubscribeService implements IPersonnelChangeSubscribeService, IHRMsgTplService {
    private static final Log LOG = LogFactory.getLog(PersonnelChangeSubscribeService.class);
    private static final SubscribeLogApplicationService SUBSCRIBELOG_APPLICATION_SERVICE = ServiceFactory.getService(SubscribeLogApplicationService.class);

    private static final SoecsExternalService SOECS_EXTERNAL_SERVICE = ServiceFactory.getService(SoecsExternalService.class);
    @Override
    public HRMServiceResult consumerSaveMsg(DynamicObject messageDy) {

        Long msgCenterBoId = messageDy.getLong("msgcenterbo_id");
        // Reads "msgcenterbo" only when "msgcenterbo_id" gives 0, so either field can carry the
        // id.
        if (msgCenterBoId.equals(0L)) {
            msgCenterBoId = messageDy.getLong("msgcenterbo");
        }
        LOG.info("PersonnelChangeSubscribeService consumerSaveMsg msgCenterBoId :{}", msgCenterBoId);

        DynamicObject logDynamicObject = null;
        try {
            // Looking up by message id first means a repeated message reuses its existing log
            // instead of creating a second one.
            logDynamicObject = SUBSCRIBELOG_APPLICATION_SERVICE.loadSubscribeLogByMsgCenterBoId(msgCenterBoId);
            if (logDynamicObject == null) {
                logDynamicObject = SUBSCRIBELOG_APPLICATION_SERVICE.generateEmptyDynamicObject();
                HRDynamicObjectUtils.copy(messageDy, logDynamicObject);
                // New logs start with task-create status "0"; saveExceptionLog later changes it to
                // "-1" on failure.
                logDynamicObject.set("taskcreatestatus", "0");
                SUBSCRIBELOG_APPLICATION_SERVICE.saveLog(logDynamicObject, SubBusinessTypeEnum.BUSINESS_SOECADM);
            } else {
                LOG.info("PersonnelChangeSubscribeService consumerSaveMsg logDynamicObject != null");
            }

            // 校验参数开关是否打开
            Boolean enableSihc = SOECS_EXTERNAL_SERVICE.enableSihc();
            Boolean openSihcCadm = SOECS_EXTERNAL_SERVICE.getOpenSihcCadm();
            LOG.info("PersonnelChangeSubscribeService consumerSaveMsg enableSihc:{}, openSihcCadm:{}", enableSihc, openSihcCadm);
            // Both switches must be true to proceed; if either is false the message is only
            // recorded as consumed.
            if (!enableSihc || !openSihcCadm) {
                LOG.info("PersonnelChangeSubscribeService consumerSaveMsg not all is true, return !");
                // 生成已消费状态订阅记录
                ServiceFactory.getService(SubscribeLogApplicationService.class).updateConsumeMsgInfo(logDynamicObject);
                return HRMServiceResult.success();
            }
            // 开启任务执行
            DynamicObject finalLogDynamicObject = logDynamicObject;
            CoordinationService service = ServiceFactory.getService(CoordinationService.class);
            // The success returned below does not wait for this task; failures inside it are
            // recorded through saveExceptionLog and never reach the caller or the outer catch.
            SIHCThreadExecutor.execute(() -> {
                try{
                    service.createExecute(finalLogDynamicObject);
                }catch(Exception exception){
                    saveExceptionLog(finalLogDynamicObject,exception);
                    exception.printStackTrace();
                }
            }, SIHCUnifiedTaskTypeEnum.SOECADM_COORDINATE_MSG);

            return HRMServiceResult.success();
        } catch (Exception ex) {
            // The log is still null if loading or creating it failed, so saveExceptionLog then
            // does nothing and the exception is only rethrown.
            saveExceptionLog(logDynamicObject, ex);
            throw ex;
        }
    }

    private void saveExceptionLog(DynamicObject logDynamicObject, Exception ex) {
        if (logDynamicObject != null) {
            logDynamicObject.set("taskcreatestatus", "-1");
            String failCause = ex.getMessage();
            LOG.error("saveExceptionLog failCause:{}", failCause);
            // Example: a 620-character message is cut to its first 500 characters; a null or empty
            // message is stored as is.
            if (StringUtils.isNotEmpty(failCause) && failCause.length() > 500) {
                failCause = failCause.substring(0, 500);
            }
            logDynamicObject.set("taskcreatefailcause", failCause);
            SUBSCRIBELOG_APPLICATION_SERVICE.saveLog(logDynamicObject, SubBusinessTypeEnum.BUSINESS_SOECADM);
        }
    }
}
