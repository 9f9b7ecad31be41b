package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Stores a list of {@link ResourceDecoder}s that can be used to decode classes of a given data type
 * to resource types.
 * 与其对应的一桶数据 DecoderEntry
 */
public class ResourceDecoderRegistry {
  //表明桶内数据类型与顺序
  public final List<String> bucketOrder = new ArrayList<>();

  /**
   * Bucket name to its decoders in registration order; getBucket adds every bucket created here to
   * bucketOrder as well.
   */
  public final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

  public synchronized <T, R> void add(
          @NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder,
          @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    getBucket(bucket).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
  }

  /**
   * Results follow bucket priority, then registration order within a bucket; an empty list when
   * nothing matches.
   */
  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
          @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
      // setBucketPriorityList may name buckets that have no decoders yet.
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {

          @SuppressWarnings("unchecked")
          ResourceDecoder<T, R> decoder = (ResourceDecoder<T, R>) entry.decoder;
          result.add(decoder);
        }
      }
    }
    return result;
  }

  /**
   * Creates the bucket on first use and appends it as the lowest priority.
   */
  @NonNull
  public final synchronized List<DecoderEntry<?, ?>> getBucket(@NonNull String bucket) {
    if (!bucketOrder.contains(bucket)) {
      // Add new buckets at the end.
      bucketOrder.add(bucket);
    }
    List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(bucket, entries);
    }
    return entries;
  }

  /**
   * Returns all the {@link Class Classes} that can be decoded from the given data class into
   * resource with the given resource class in priority order.
   * 从优先级较高的给定数据类中解码的所有{@link class}。带有给定资源类的资源 。
   *
   * @param dataClass The data class to decode from.
   * @param resourceClass The resource class to decode to.
   * @param <T> The type of the data.
   * @param <R> The type of the resources.
   */
  @NonNull
  public synchronized <T, R> List<Class<R>> getDecoderClasses(
          @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    // Each resource class appears once, at the position of its first matching entry.
    List<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  /**
   * Sets the priority order of buckets in which decoders should be found.
   *
   * @param order list of bucket names in the desired priority order.
   */
  public synchronized void setBucketPriorityList(@NonNull List<String> order) {
    // Example: previous order [a, b, c] with order [c, x] gives [c, x, a, b]; unlisted buckets
    // keep their relative order at the end.
    List<String> previousOrder = new ArrayList<>(bucketOrder);
    bucketOrder.clear();
    for (String bucket : order) {
      bucketOrder.add(bucket);
    }
    for (String bucket : previousOrder) {
      if (!order.contains(bucket)) {
        // Keep buckets that were not specified in the given order at the end.
        bucketOrder.add(bucket);
      }
    }
  }

  public static class DecoderEntry<T, R> {

    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public DecoderEntry(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
            ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Matches when the requested data class is the entry's data class or a subtype, and the
     * entry's resource class is the requested one or a subtype; e.g. an InputStream-to-Bitmap
     * entry handles FileInputStream to Object.
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
              && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
