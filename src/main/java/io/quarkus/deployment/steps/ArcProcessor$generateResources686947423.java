/*
 * Brings up the ArC bean container during startup. ArcRecorder obtains the container using the
 * ShutdownContext held in the StartupContext, and the container is published under proxykey254. A
 * BeanContainer is then built from that container plus one listener and published under
 * proxykey256.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources686947423 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // The argument array is empty, so everything deploy_0 needs comes from the shared context.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            ShutdownContext shutdownContext = ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            ArcContainer container = arcRecorder.getContainer(shutdownContext);
            context.putValue("proxykey254", container);
            ArrayList listeners = new ArrayList(1);
            Object listener = context.getValue("proxykey210");
            listeners.add(listener);
            // The container is read back under the key written above, so it is the same object
            // obtained from getContainer; the listener list holds exactly the one value found
            // under proxykey210.
            BeanContainer beanContainer = arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey254"), listeners);
            context.putValue("proxykey256", beanContainer);
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
