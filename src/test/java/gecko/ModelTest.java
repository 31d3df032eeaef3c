/*
 * Checks, from outside the model package, that Request.create and Response.create keep each value
 * as given, reject a null reference argument with a message naming it, compare by every field and
 * print a fixed text form. The helpers request and response build a fresh but equal object on each
 * call, which the equality tests rely on. assertFailsNaming wraps assertThrows to check the
 * exception message.
 */
package gecko;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gecko.model.Request;
import gecko.model.Response;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The jobs, through Request.create and Response.create, from outside package gecko.model. */
class ModelTest {

  /**
   * Every object made here shares this one list, so getHeaders can be checked for identity against
   * it.
   */
  private static final List<Pair<String, String>> HEADERS = List.of(new Pair<>("Accept", "*/*"));

  private static Request request() {
    // The body holds a negative byte, which the expected text in prints shows as -2.
    return Request.create("GET", "http://localhost/", HEADERS, 2, "text/plain", new byte[] {1, -2});
  }

  private static Response response() {
    return Response.create(200, "OK", "HTTP/1.1", HEADERS, 2, "text/plain", new byte[] {1, -2});
  }

  @Test
  void makesRequest() {
    byte[] body = {7};
    Request r = Request.create("POST", "http://localhost/a", HEADERS, -1, "a/b", body);
    // The test expects -1 back as -1L, so create must not range-check length; putting the four
    // values in one List compares them in a single assertion.
    assertEquals(List.of("POST", "http://localhost/a", -1L, "a/b"),
        List.of(r.getMethod(), r.getUrl(), r.getLength(), r.getContentType()));
    // assertSame expects the very list and array that were passed in, not copies.
    assertSame(HEADERS, r.getHeaders());
    assertSame(body, r.getBody());
  }

  @Test
  void makesResponse() {
    byte[] body = {7};
    Response r = Response.create(-5, "Gone", "HTTP/2", HEADERS, Long.MIN_VALUE, "a/b", body);
    assertEquals(List.of(-5, "Gone", "HTTP/2", Long.MIN_VALUE, "a/b"),
        List.of(r.getCode(), r.getMessage(), r.getProtocol(), r.getLength(), r.getContentType()));
    assertSame(HEADERS, r.getHeaders());
    assertSame(body, r.getBody());
  }

  @Test
  void nullFieldFailsNamingIt() {
    byte[] b = {};
    // Each call makes exactly one reference argument null; code and length are primitives and so
    // never appear here.
    assertFailsNaming("method", () -> Request.create(null, "u", HEADERS, 0, "t", b));
    assertFailsNaming("url", () -> Request.create("m", null, HEADERS, 0, "t", b));
    assertFailsNaming("headers", () -> Request.create("m", "u", null, 0, "t", b));
    assertFailsNaming("contentType", () -> Request.create("m", "u", HEADERS, 0, null, b));
    assertFailsNaming("body", () -> Request.create("m", "u", HEADERS, 0, "t", null));
    assertFailsNaming("message", () -> Response.create(0, null, "p", HEADERS, 0, "t", b));
    assertFailsNaming("protocol", () -> Response.create(0, "m", null, HEADERS, 0, "t", b));
    assertFailsNaming("headers", () -> Response.create(0, "m", "p", null, 0, "t", b));
    assertFailsNaming("contentType", () -> Response.create(0, "m", "p", HEADERS, 0, null, b));
    assertFailsNaming("body", () -> Response.create(0, "m", "p", HEADERS, 0, "t", null));
  }

  private static void assertFailsNaming(String field, Executable create) {
    // For example, field "url" needs the message "Null url"; an exception of another type fails
    // assertThrows before the message is read.
    assertEquals("Null " + field, assertThrows(NullPointerException.class, create).getMessage());
  }

  @Test
  void comparesRequests() {
    Request a = request();
    // Two separate calls give distinct objects, so equals, hashCode and the hash set lookup below
    // must all work on field values.
    assertEquals(a, request());
    assertEquals(a.hashCode(), request().hashCode());
    assertTrue(Set.of(a).contains(request()));
    // b matches a's body in content but is a different array, so each entry below differs from a
    // in exactly one field, taken in create's argument order.
    byte[] b = {1, -2};
    for (Request other : List.of(
        Request.create("PUT", "http://localhost/", HEADERS, 2, "text/plain", b),
        Request.create("GET", "http://localhost/x", HEADERS, 2, "text/plain", b),
        Request.create("GET", "http://localhost/", List.of(), 2, "text/plain", b),
        Request.create("GET", "http://localhost/", HEADERS, 3, "text/plain", b),
        Request.create("GET", "http://localhost/", HEADERS, 2, "text/html", b),
        Request.create("GET", "http://localhost/", HEADERS, 2, "text/plain", new byte[] {1}))) {
      assertNotEquals(a, other);
    }
  }

  @Test
  void comparesResponses() {
    Response a = response();
    assertEquals(a, response());
    assertEquals(a.hashCode(), response().hashCode());
    // Same one-field-at-a-time pattern as for requests, here over seven fields.
    byte[] b = {1, -2};
    for (Response other : List.of(
        Response.create(404, "OK", "HTTP/1.1", HEADERS, 2, "text/plain", b),
        Response.create(200, "Fine", "HTTP/1.1", HEADERS, 2, "text/plain", b),
        Response.create(200, "OK", "HTTP/2", HEADERS, 2, "text/plain", b),
        Response.create(200, "OK", "HTTP/1.1", List.of(), 2, "text/plain", b),
        Response.create(200, "OK", "HTTP/1.1", HEADERS, 3, "text/plain", b),
        Response.create(200, "OK", "HTTP/1.1", HEADERS, 2, "text/html", b),
        Response.create(200, "OK", "HTTP/1.1", HEADERS, 2, "text/plain", new byte[] {1}))) {
      assertNotEquals(a, other);
    }
  }

  @Test
  void prints() {
    assertEquals("Request{method=GET, url=http://localhost/, headers=[(Accept, */*)], length=2, "
        + "contentType=text/plain, body=[1, -2]}", request().toString());
    assertEquals("Response{code=200, message=OK, protocol=HTTP/1.1, headers=[(Accept, */*)], "
        + "length=2, contentType=text/plain, body=[1, -2]}", response().toString());
  }

}
