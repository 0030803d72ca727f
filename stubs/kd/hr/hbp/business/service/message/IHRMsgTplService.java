// Stand-in for the platform's message-subscriber type.
package kd.hr.hbp.business.service.message;

/** 消息订阅服务 */
public interface IHRMsgTplService {
}
