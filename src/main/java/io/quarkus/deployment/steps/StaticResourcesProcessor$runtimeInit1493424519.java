/*
 * Starts static resource serving. A HashSet of known web paths is filled with the root "/", index
 * pages, directory paths ending in "/" such as "/openapi-ui/", and assets under several UI
 * folders. The set is then handed to the recorder, and the result is stored under "proxykey270".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        StaticResourcesRecorder recorder = new StaticResourcesRecorder();
        // A HashSet keeps no insertion order, so the order of the adds below has no effect, and a
        // path added twice is held once; adding or removing a line changes only which paths are in
        // the set.
        java.util.Set set = new java.util.HashSet();
        set.add("/openapi-ui/swagger-ui-bundle.js");
        set.add("/static/js/main.f5d4f810.js");
        set.add("/logo.svg");
        set.add("/openapi-ui/logo.png");
        set.add("/logo512.png");
        set.add("/manifest.json");
        set.add("/spinner.gif");
        set.add("/openapi-ui/swagger-ui-standalone-preset.js");
        set.add("/template/index.html");
        set.add("/openapi-ui/swagger-ui.css");
        set.add("/health-ui/favicon.ico");
        set.add("/openapi-ui/index.html");
        // Directory entries end with a slash and sit beside their index page; for example, both
        // "/health-ui/" and "/health-ui/index.html" are listed, so each form of the path is a
        // member.
        set.add("/health-ui/");
        set.add("/favicon.ico");
        set.add("/health-ui/settings.png");
        set.add("/health-ui/logo.png");
        set.add("/delta.png");
        set.add("/health-ui/healthui.js");
        set.add("/static/css/main.17cc7ae1.css");
        set.add("/openapi-ui/");
        // The bare root "/" is listed as well as "/index.html", matching the same pairing used for
        // the UI folders.
        set.add("/");
        set.add("/openapi-ui/theme-newspaper.css");
        set.add("/static/js/main.f5d4f810.js.map");
        set.add("/health-ui/jquery.min.js");
        set.add("/openapi-ui/favicon.ico");
        set.add("/health-ui/style.css");
        set.add("/health-ui/refresh.png");
        set.add("/template/");
        set.add("/health-ui/bootstrap.min.js");
        set.add("/branchIcon.svg");
        set.add("/openapi-ui/theme-monokai.css");
        set.add("/openapi-ui/swagger-ui-bundle.js.map");
        set.add("/openapi-ui/style.css");
        set.add("/openapi-ui/theme-muted.css");
        set.add("/iceberg.png");
        set.add("/static/js/main.f5d4f810.js.LICENSE.txt");
        set.add("/openapi-ui/theme-material.css");
        set.add("/asset-manifest.json");
        set.add("/health-ui/index.html");
        set.add("/logo192.png");
        set.add("/openapi-ui/theme-feeling-blue.css");
        set.add("/openapi-ui/swagger-ui.css.map");
        set.add("/health-ui/bootstrap.min.css");
        set.add("/openapi-ui/theme-outline.css");
        set.add("/openapi-ui/oauth2-redirect.html");
        set.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        set.add("/index.html");
        set.add("/robots.txt");
        set.add("/static/css/main.17cc7ae1.css.map");
        set.add("/openapi-ui/theme-flattop.css");
        // The complete set is passed in one call after every add; the recorder's return value is
        // the only thing this step publishes.
        context.putValue("proxykey270", recorder.start(set));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
