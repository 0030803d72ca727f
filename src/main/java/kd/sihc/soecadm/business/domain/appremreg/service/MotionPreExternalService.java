/*
 * Creates a soecadm_motionpre row from a map of field values, saves it, and hands back its key.
 */
package kd.sihc.soecadm.business.domain.appremreg.service;

import java.util.Collections;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/** 动议前置外部服务 */
public class MotionPreExternalService {
    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_motionpre");

    public Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap) {
        DynamicObject motionPre = helper.generateEmptyDynamicObject();
        // The values are applied after the row is generated, so each map key sets the field of
        // that name.
        motionPreMap.forEach(motionPre::set);
        helper.saveOne(motionPre);
        // The key is read after saving; the returned one-entry map under "id" is immutable.
        return Collections.singletonMap("id", motionPre.getPkValue());
    }
}
