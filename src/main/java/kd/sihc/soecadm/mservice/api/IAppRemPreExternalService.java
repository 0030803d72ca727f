/*
 * Declares three calls with the same signatures as MotionPreExternalService,
 * PreDomainService.attachHandle and MotionPushDownTask.dispatchRuleTask.
 */
package kd.sihc.soecadm.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/** 动议前置外部服务接口 */
public interface IAppRemPreExternalService {
    Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap);

    void attachHandle(DynamicObject dataEntity);

    void dispatchRuleTask(String code, List<Object> successPkIds, DynamicObject dataEntity);
}
