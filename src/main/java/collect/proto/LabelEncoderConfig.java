/*
 * ValueEncoder for LabelData with a shared INSTANCE. Its static block describes two proto fields,
 * tags 1 and 2, each as a FieldSpec keyed by the ProtoField annotation type.
 */
package collect.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptorBuilder;
import fields.FieldSpec;
import fields.FieldSpecs;

public final class LabelEncoderConfig implements ValueEncoder {
    public static final LabelEncoderConfig INSTANCE = new LabelEncoderConfig();

    static {
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // The builder used for tag 2 is the one e_2.n returns for the tag-1 spec, not the
        // original.
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 2;
        FieldSpecs.accept(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LabelData labelData = (LabelData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
