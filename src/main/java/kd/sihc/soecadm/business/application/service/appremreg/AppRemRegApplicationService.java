/*
 * Copies every entry of params onto the given registration row by field name, then saves the row
 * through the soecadm_appremreg helper.
 */
package kd.sihc.soecadm.business.application.service.appremreg;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/** 任免登记应用服务 */
public class AppRemRegApplicationService {
    public void updateAppRemInfoFormThirdDisp(DynamicObject appRem, Map<String, Object> params) {
        // Fields named in params are overwritten; all other fields keep their values.
        params.forEach(appRem::set);
        new HRBaseServiceHelper("soecadm_appremreg").saveOne(appRem);
    }
}
