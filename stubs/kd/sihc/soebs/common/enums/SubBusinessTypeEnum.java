// Stand-in for the base service app's sub-business types.
package kd.sihc.soebs.common.enums;

/** 子业务类型 */
public enum SubBusinessTypeEnum {
    BUSINESS_SOECADM
}
