/*
 * Answers GET on config with a ServerConfig naming the store's default branch; getDefaultBranch
 * reads a final field, so it takes no lock.
 */
package org.projectnessie.services.rest;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The server's configuration. */
@Singleton
@Path("config")
@Produces(MediaType.APPLICATION_JSON)
public class RestConfigResource {
    @Inject
    VersionStore store;

    @GET
    public ServerConfig getConfig() {
        return new ServerConfig(store.getDefaultBranch());
    }
}
