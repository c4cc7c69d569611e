/*
 * Holds a rating level, a child-directed value, an optional publisher id and a list of allowed
 * ratings in final fields.
 */
package ads;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Content rating configuration.
 */
public class ContentRatingConfig {
  /**
   * Arrays.asList gives a fixed-size list: set works, but add or remove throws
   * UnsupportedOperationException.
   */
  @RecentlyNonNull public static final List<String> ALLOWED_RATINGS = Arrays.asList("MA", "T", "PG", "G");
  public final int childDirected;
  public final int ratingLevel;
  @Nullable public final String publisherId;

  public final List<String> allowedRatings;

  /**
   * The constructor takes ratingLevel before childDirected, the reverse of the field order.
   */
  public ContentRatingConfig(
      int ratingLevel,
      int childDirected,
      String publisherId,
      List<String> allowedRatings) {
    this.ratingLevel = ratingLevel;
    this.childDirected = childDirected;
    this.publisherId = publisherId;
    this.allowedRatings = allowedRatings;
  }
}
