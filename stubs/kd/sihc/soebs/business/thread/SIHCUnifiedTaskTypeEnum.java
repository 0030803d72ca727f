// Stand-in for the base service app's task types.
package kd.sihc.soebs.business.thread;

/** 任务类型 */
public enum SIHCUnifiedTaskTypeEnum {
    SOECADM_COORDINATE_MSG
}
