/*
 * The two request methods, GET and POST, that a request can use.
 */
package app.effect;

public enum HttpMethod {
    GET,
    POST;

    HttpMethod() {
    }
}
