// Stand-in for the host platform: calls one job of each service and prints the results.
import java.util.Collections;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soecadm.mservice.AppRemPreExternalService;
import kd.sihc.soecadm.mservice.AppremRegExternalService;
import kd.sihc.soecadm.mservice.PersonnelChangeSubscribeService;

/** 宿主平台示例 */
public class Host {
    /**
     * Runs one call of each service in turn and prints what comes back; command-line arguments are
     * ignored.
     */
    public static void main(String[] args) {
        System.out.println("motion pre: " + new AppRemPreExternalService().createNewMotionPreDynamicObject(Collections.singletonMap("name", "pre")));
        System.out.println("registration ids: " + new AppremRegExternalService().getAppremregIdByOutPersonId(1L));
        // The message carries a single field, msgcenterbo_id, set to 7.
        DynamicObject message = new DynamicObject();
        message.set("msgcenterbo_id", 7L);
        // Only the simple class name of the returned result is printed.
        System.out.println("message: " + new PersonnelChangeSubscribeService().consumerSaveMsg(message).getClass().getSimpleName());
        // Waits up to ten seconds for tasks on the common fork-join pool to finish, because its
        // worker threads are daemons and work still queued could be cut off when main returns.
        ForkJoinPool.commonPool().awaitQuiescence(10, TimeUnit.SECONDS);
    }
}
