/*
 * Implements the appointment/removal registration service by delegation. Id lookups,
 * effective-record reads and single-record reads go to an AppRemRegService fetched once from
 * ServiceFactory. Updates from third-party dispatch go to an AppRemRegApplicationService built on
 * each call.
 */
package kd.sihc.soecadm.mservice;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soecadm.business.application.service.appremreg.AppRemRegApplicationService;
import kd.sihc.soecadm.business.domain.appremreg.service.AppRemRegService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.mservice.api.IAppremRegExternalService;

/**
 * 任免登记服务接口实现
 */
public class AppremRegExternalService implements IAppremRegExternalService {
    /**
     * Fetched once at class load and shared by the three read methods below.
     */
    private static final AppRemRegService APPREMREGSERVICE = ServiceFactory.getService(AppRemRegService.class);

    @Override
    public List<Long> getAppremregIdByOutPersonId(Long appremperId) {
        return APPREMREGSERVICE.getAppremregIdByOutPersonId(appremperId);
    }

    @Override
    public void updateAppRemInfoFormThirdDisp(DynamicObject appRem, Map<String, Object> params) {
        // A fresh application service is constructed per call, unlike the static lookup service
        // used by the other methods.
        new AppRemRegApplicationService().updateAppRemInfoFormThirdDisp(appRem, params);
    }

    @Override
    public DynamicObject[] getAppRemEffective(List<Long> appRemIdList) {
        return APPREMREGSERVICE.getAppRemEffective(appRemIdList);
    }

    @Override
    public DynamicObject getAppRemInfo(long appRemId) {
        return APPREMREGSERVICE.getAppRemInfo(appRemId);
    }
}
