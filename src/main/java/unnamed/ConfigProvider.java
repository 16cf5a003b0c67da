/*
 * Registers an encoder that writes a rollout entry as five named fields: four values from its
 * getters plus the template version as an int. configure maps both RolloutEntry and
 * RolloutsSnapshot to the same shared encoder instance. encode casts its arguments, so anything
 * other than a RolloutEntry value and an EncodingContext raises ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ConfigProvider implements EncoderRegistrar {
  public static final EncoderRegistrar INSTANCE = new ConfigProvider();

  public static final class RolloutEntryEncoder implements ValueEncoder {
    public static final RolloutEntryEncoder INSTANCE = new RolloutEntryEncoder();
    /**
     * Each descriptor is created once and shared; its name is the field's key in the encoded
     * output.
     */
    public static final EncodedField ROLLOUT_ID_DESCRIPTOR =
        EncodedField.of("rolloutId");
    public static final EncodedField VARIANT_ID_DESCRIPTOR =
        EncodedField.of("variantId");
    public static final EncodedField PARAMETER_KEY_DESCRIPTOR =
        EncodedField.of("parameterKey");
    public static final EncodedField PARAMETER_VALUE_DESCRIPTOR =
        EncodedField.of("parameterValue");
    public static final EncodedField TEMPLATE_VERSION_DESCRIPTOR =
        EncodedField.of("templateVersion");

    @Override
    public void encode(Object value, Object context) throws IOException {
      encodeEntry((RolloutEntry) value, (EncodingContext) context);
    }

    public void encodeEntry(RolloutEntry rolloutEntry, EncodingContext encodingContext)
        throws IOException {
      // Fields are written in this fixed order.
      encodingContext.add(ROLLOUT_ID_DESCRIPTOR, rolloutEntry.getRolloutId());
      encodingContext.add(VARIANT_ID_DESCRIPTOR, rolloutEntry.getVariantId());
      encodingContext.add(PARAMETER_KEY_DESCRIPTOR, rolloutEntry.getParameterKey());
      encodingContext.add(PARAMETER_VALUE_DESCRIPTOR, rolloutEntry.getParameterValue());
      // Only the template version goes through addInt; the other four use the generic add.
      encodingContext.addInt(TEMPLATE_VERSION_DESCRIPTOR, rolloutEntry.getTemplateVersion());
    }
  }

  @Override
  public void configure(EncoderRegistry encoderRegistry) {
    encoderRegistry.register(RolloutEntry.class, RolloutEntryEncoder.INSTANCE);
    encoderRegistry.register(RolloutsSnapshot.class, RolloutEntryEncoder.INSTANCE);
  }
}
