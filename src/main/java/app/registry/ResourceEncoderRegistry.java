package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Contains a list of {@link ResourceEncoder ResourceEncoders} organized by the class
 * of resource data they can encode.
 */
public class ResourceEncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  /**
   * Appended last, so earlier registrations win in getEncoder.
   */
  public synchronized <Z> void add(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
    encoders.add(new EncoderEntry<>(resourceClass, encoder));
  }

  /**
   * Look up the first encoder that can encode resources of the given class.
   */
  @Nullable
  public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
    // Scans in registration order and returns the first encoder whose type is the given class or a
    // supertype of it; null if none.
    for (int i = 0, size = encoders.size(); i < size; i++) {
      EncoderEntry<?> entry = encoders.get(i);
      if (entry.handles(dataClass)) {
        @SuppressWarnings("unchecked")
        EncoderEntry<Z> encoderEntry = (EncoderEntry<Z>) entry;
        return encoderEntry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> type;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }

    /**
     * True when dataClass equals type or is a subtype of it.
     */
    public boolean handles(@NonNull Class<?> dataClass) {
      return type.isAssignableFrom(dataClass);
    }
  }
}
