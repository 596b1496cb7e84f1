/*
 * ValueEncoder for SpanData with a shared INSTANCE. Its static block describes four proto fields,
 * tags 1 to 4, each as a FieldSpec keyed by the ProtoField annotation type and built in tag order.
 */
package collect.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptorBuilder;
import fields.FieldSpec;
import fields.FieldSpecs;

public final class SpanEncoderConfig implements ValueEncoder {
    public static final SpanEncoderConfig INSTANCE = new SpanEncoderConfig();

    static {
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // Each following tag is set on the builder that e_2.n returns for the previous spec, so
        // the steps cannot be reordered.
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 2;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 3;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 4;
        // Only tag 4's spec goes to FieldSpecs.accept.
        FieldSpecs.accept(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SpanData spanData = (SpanData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
