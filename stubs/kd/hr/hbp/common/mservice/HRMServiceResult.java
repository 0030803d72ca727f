// Stand-in for the platform's microservice result.
package kd.hr.hbp.common.mservice;

/** 微服务结果 */
public class HRMServiceResult {
    public static HRMServiceResult success() {
        return new HRMServiceResult();
    }
}
