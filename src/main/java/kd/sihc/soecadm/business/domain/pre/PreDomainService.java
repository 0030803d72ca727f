/*
 * Binds a bill to its motion-pre row: it loads the row keyed by the bill's motionpre field, puts
 * the bill's key in bindbill, and saves the row.
 */
package kd.sihc.soecadm.business.domain.pre;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/** 动议前置领域服务 */
public class PreDomainService {
    public static void attachHandle(DynamicObject dataEntity) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_motionpre");
        DynamicObject motionPre = helper.loadSingle(dataEntity.get("motionpre"));
        motionPre.set("bindbill", dataEntity.getPkValue());
        helper.saveOne(motionPre);
    }
}
