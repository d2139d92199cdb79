/*
 * Selects which grant type OAuth sets on its token requests.
 */
package io.swagger.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
