/*
 * Holds an immutable request value made of a method, a URL, headers, a length, a content type and
 * a body. The constructor rejects null for every reference field. The getters return the stored
 * references as they are. equals, hashCode and toString all derive their results from all six
 * fields. The body array is stored and returned without copying, so a caller that changes its
 * bytes also changes this object's equality and hash.
 */
package gecko.model;

import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

final class AutoValue_Request extends Request {

  private final String method;

  private final String url;

  private final Iterable<Pair<String, String>> headers;

  private final long length;

  private final String contentType;

  private final byte[] body;

  AutoValue_Request(
      String method,
      String url,
      Iterable<Pair<String, String>> headers,
      long length,
      String contentType,
      byte[] body) {
    // Reference arguments are checked in parameter order, so the exception names the first null
    // one; length is a primitive and is stored unchecked, so negative values are accepted.
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (headers == null) {
      throw new NullPointerException("Null headers");
    }
    this.headers = headers;
    this.length = length;
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @NotNull
  @Override
  public String getMethod() {
    return method;
  }

  @NotNull
  @Override
  public String getUrl() {
    return url;
  }

  @NotNull
  @Override
  public Iterable<Pair<String, String>> getHeaders() {
    return headers;
  }

  @Override
  public long getLength() {
    return length;
  }

  @NotNull
  @Override
  public String getContentType() {
    return contentType;
  }

  @NotNull
  @Override
  public byte[] getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "Request{"
         + "method=" + method + ", "
         + "url=" + url + ", "
         + "headers=" + headers + ", "
         + "length=" + length + ", "
         + "contentType=" + contentType + ", "
         + "body=" + Arrays.toString(body)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Request subclass through its getters, so an instance of another Request
    // implementation can compare equal to this one.
    if (o instanceof Request) {
      Request that = (Request) o;
      // Body is compared by array contents; when the other object is this same class its field is
      // read directly rather than through getBody.
      return this.method.equals(that.getMethod())
          && this.url.equals(that.getUrl())
          && this.headers.equals(that.getHeaders())
          && this.length == that.getLength()
          && this.contentType.equals(that.getContentType())
          && Arrays.equals(this.body, (that instanceof AutoValue_Request) ? ((AutoValue_Request) that).body : that.getBody());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter, so swapping two fields'
    // values usually changes the hash.
    h$ *= 1000003;
    h$ ^= method.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= headers.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit length into 32 bits; e.g. length 0x100000001 gives 1 ^ 0x100000001 =
    // 0x100000000, which casts to int 0.
    h$ ^= (int) ((length >>> 32) ^ length);
    h$ *= 1000003;
    h$ ^= contentType.hashCode();
    h$ *= 1000003;
    // Hashes the body by content, which keeps it consistent with the Arrays.equals comparison in
    // equals.
    h$ ^= Arrays.hashCode(body);
    return h$;
  }

}
