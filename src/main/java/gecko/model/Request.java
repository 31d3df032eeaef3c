/*
 * Holds one HTTP request's method, URL, header pairs, length, content type and body; create hands
 * all six values, in that order, to the AutoValue_Request constructor, and the abstract getters
 * read them back.
 */
package gecko.model;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/** One HTTP request, made through {@link #create}. */
public abstract class Request {

  public static Request create(
      String method,
      String url,
      Iterable<Pair<String, String>> headers,
      long length,
      String contentType,
      byte[] body) {
    return new AutoValue_Request(method, url, headers, length, contentType, body);
  }

  @NotNull
  public abstract String getMethod();

  @NotNull
  public abstract String getUrl();

  @NotNull
  public abstract Iterable<Pair<String, String>> getHeaders();

  public abstract long getLength();

  @NotNull
  public abstract String getContentType();

  @NotNull
  public abstract byte[] getBody();

}
