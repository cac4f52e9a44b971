package org.projectnessie.services.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Names the root path under which the server deploys the resources, so that the OpenAPI document that the build
 * makes from their annotations lists their full paths.
 */
@ApplicationPath("/api/v1")
public class RestApplication extends Application {
}
