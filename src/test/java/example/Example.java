/*
 * Builds two requests with the same field values and a response, all sharing one header list, then
 * prints each and prints whether the two requests are equal.
 */
package example;

import gecko.model.Request;
import gecko.model.Response;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Pair;

/** Makes two requests and a response through create, and prints them. */
public class Example {

  public static void main(String[] args) {
    List<Pair<String, String>> headers = List.of(new Pair<>("Accept", "text/plain"));
    Request first = Request.create("GET", "http://localhost/hello", headers, 2, "text/plain",
        "hi".getBytes(StandardCharsets.UTF_8));
    // Gets its own byte array, so a true result at the end could only come from comparing body
    // contents, not array identity.
    Request second = Request.create("GET", "http://localhost/hello", headers, 2, "text/plain",
        "hi".getBytes(StandardCharsets.UTF_8));
    // Length 5 matches the five UTF-8 bytes of "hello".
    Response response = Response.create(200, "OK", "HTTP/1.1", headers, 5, "text/plain",
        "hello".getBytes(StandardCharsets.UTF_8));
    System.out.println(first);
    System.out.println(second);
    System.out.println(response);
    System.out.println(first.equals(second));
  }

}
