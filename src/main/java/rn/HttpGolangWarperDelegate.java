/*
 * Declares a get call taking a URL, a token and an HttpGolangWarperResponce argument.
 */
package rn;

public interface HttpGolangWarperDelegate {

    void get(String url, String token, HttpGolangWarperResponce response);
}
