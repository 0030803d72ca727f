/*
 * Declares one call that takes a message object and returns an HRMServiceResult.
 */
package kd.sihc.soecadm.mservice.api;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.common.mservice.HRMServiceResult;

/** 人事变动消息订阅接口 */
public interface IPersonnelChangeSubscribeService {
    HRMServiceResult consumerSaveMsg(DynamicObject messageDy);
}
