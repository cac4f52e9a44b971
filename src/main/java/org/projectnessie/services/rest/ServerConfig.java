/*
 * The JSON body of the config route, naming the default branch.
 */
package org.projectnessie.services.rest;

public record ServerConfig(String defaultBranch) {
}
