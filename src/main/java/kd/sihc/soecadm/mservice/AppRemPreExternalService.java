/*
 * Exposes motion-pre operations as a service by forwarding each call unchanged. Object creation
 * goes to a MotionPreExternalService obtained once from ServiceFactory. Binding goes to the static
 * PreDomainService.attachHandle. Push-down goes to one shared MotionPushDownTask.
 */
package kd.sihc.soecadm.mservice;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soecadm.business.domain.appremreg.service.MotionPreExternalService;
import kd.sihc.soecadm.business.domain.pre.PreDomainService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.business.task.motion.MotionPushDownTask;
import kd.sihc.soecadm.mservice.api.IAppRemPreExternalService;

/**
 * 动议前置外部服务接口实现
 */
public class AppRemPreExternalService implements IAppRemPreExternalService {

    /**
     * Resolved once at class load and shared by every createNewMotionPreDynamicObject call.
     */
    private static final MotionPreExternalService MOTIONPRE_EXTERNAL_SERVICE = ServiceFactory.getService(MotionPreExternalService.class);
    /**
     * One instance is created at class load and reused by every dispatchRuleTask call, whatever
     * the caller.
     */
    private static final MotionPushDownTask MOTION_PUSH_DOWN_TASK = new MotionPushDownTask();

    /**
     * 创建动议前置对象
     */
    @Override
    public Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap) {
        return MOTIONPRE_EXTERNAL_SERVICE.createNewMotionPreDynamicObject(motionPreMap);
    }

    /**
     * 绑定单据服务
     */
    @Override
    public void attachHandle(DynamicObject dataEntity) {
        PreDomainService.attachHandle(dataEntity);
    }

    /**
     * 下推
     */
    @Override
    public void dispatchRuleTask(String code, List<Object> successPkIds, DynamicObject dataEntity) {
        MOTION_PUSH_DOWN_TASK.dispatchRuleTask(code, successPkIds, dataEntity);
    }
}
