/*
 * Holds an immutable response value made of a status code, a message, a protocol, headers, a
 * length, a content type and a body. The constructor stores the primitive fields as given and
 * throws NullPointerException for any null reference argument. The getters return the stored
 * references unchanged, and the body array is not copied. equals, hashCode and toString cover all
 * seven fields, so two responses with the same field contents compare equal and hash alike.
 */
package gecko.model;

import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

final class AutoValue_Response extends Response {

  private final int code;

  private final String message;

  private final String protocol;

  private final Iterable<Pair<String, String>> headers;

  private final long length;

  private final String contentType;

  private final byte[] body;

  AutoValue_Response(
      int code,
      String message,
      String protocol,
      Iterable<Pair<String, String>> headers,
      long length,
      String contentType,
      byte[] body) {
    // code is stored with no range check, so any int is accepted; the null checks that follow run
    // in parameter order, so the message names the first null argument.
    this.code = code;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (protocol == null) {
      throw new NullPointerException("Null protocol");
    }
    this.protocol = protocol;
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

  @Override
  public int getCode() {
    return code;
  }

  @NotNull
  @Override
  public String getMessage() {
    return message;
  }

  @NotNull
  @Override
  public String getProtocol() {
    return protocol;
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
    // Renders body as a bracketed list of signed byte values, so the string grows with the body
    // size.
    return "Response{"
         + "code=" + code + ", "
         + "message=" + message + ", "
         + "protocol=" + protocol + ", "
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
    // Accepts any Response subclass through its getters, not only this class.
    if (o instanceof Response) {
      Response that = (Response) o;
      // code and length are compared with ==, strings with equals, and headers with the Iterable's
      // own equals, so header equality depends on the class of the Iterable passed in.
      return this.code == that.getCode()
          && this.message.equals(that.getMessage())
          && this.protocol.equals(that.getProtocol())
          && this.headers.equals(that.getHeaders())
          && this.length == that.getLength()
          && this.contentType.equals(that.getContentType())
          && Arrays.equals(this.body, (that instanceof AutoValue_Response) ? ((AutoValue_Response) that).body : that.getBody());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // code is XORed in directly as an int; e.g. code 200 yields 1000003 ^ 200 at this step.
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= protocol.hashCode();
    h$ *= 1000003;
    h$ ^= headers.hashCode();
    h$ *= 1000003;
    // Mixes the high and low 32 bits of length so that values differing only in the upper half
    // still hash differently.
    h$ ^= (int) ((length >>> 32) ^ length);
    h$ *= 1000003;
    h$ ^= contentType.hashCode();
    h$ *= 1000003;
    // Content-based array hash, consistent with Arrays.equals on body in equals.
    h$ ^= Arrays.hashCode(body);
    return h$;
  }

}
