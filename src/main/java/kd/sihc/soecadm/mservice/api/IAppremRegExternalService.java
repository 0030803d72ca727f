/*
 * Declares four registration calls with the same signatures as the three reads in AppRemRegService
 * and the update in AppRemRegApplicationService.
 */
package kd.sihc.soecadm.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/** 任免登记服务接口 */
public interface IAppremRegExternalService {
    List<Long> getAppremregIdByOutPersonId(Long appremperId);

    void updateAppRemInfoFormThirdDisp(DynamicObject appRem, Map<String, Object> params);

    DynamicObject[] getAppRemEffective(List<Long> appRemIdList);

    DynamicObject getAppRemInfo(long appRemId);
}
