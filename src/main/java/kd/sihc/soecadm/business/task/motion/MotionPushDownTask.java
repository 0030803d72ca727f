/*
 * Pushes one bill down into motion rows: for each source bill id it builds a new soecadm_motion
 * row from the bill's fields, tags it with the rule code and that id, and saves it.
 */
package kd.sihc.soecadm.business.task.motion;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRDynamicObjectUtils;

/** 动议下推任务 */
public class MotionPushDownTask {
    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_motion");

    public void dispatchRuleTask(String code, List<Object> successPkIds, DynamicObject dataEntity) {
        // An empty list saves nothing; a repeated id saves one more row for that id.
        for (Object srcBillId : successPkIds) {
            DynamicObject motion = helper.generateEmptyDynamicObject();
            // The copy comes before the two set calls, so rulecode and srcbillid always take the
            // passed values even when the bill already has those fields.
            HRDynamicObjectUtils.copy(dataEntity, motion);
            motion.set("rulecode", code);
            motion.set("srcbillid", srcBillId);
            helper.saveOne(motion);
        }
    }
}
