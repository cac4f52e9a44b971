/*
 * Registers the Swagger UI handler. One web-root entry points at the openapi-ui resource directory
 * with an empty web root. The recorder combines that list, the directory, the Swagger UI runtime
 * config and the shutdown context into a handler stored under "proxykey95".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // Capacity 1 matches the single web-root entry added below.
        java.util.List list = new java.util.ArrayList(1);
        FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        // The web root is the empty string, so this entry sets no extra path segment beyond the
        // file-system directory above.
        webRootConfiguration.setWebRoot("");
        list.add(webRootConfiguration);
        // The config object is read directly from the configuration holder rather than from the
        // context, so this step does not depend on another step having stored it.
        SwaggerUiRuntimeConfig config = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig_2;
        // The first argument repeats the directory given to webRootConfiguration and should stay
        // identical to it.
        // "/q/swagger-ui" is the path handed to the recorder. The handler is stored under
        // "proxykey95".
        context.putValue("proxykey95", recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui","/q/swagger-ui",list, config,(io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
