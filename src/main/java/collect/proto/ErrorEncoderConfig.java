/*
 * ValueEncoder with a shared INSTANCE whose encode takes ObjectIdentity values. Its static block
 * describes five proto fields, tags 1 to 5, each as a FieldSpec keyed by the ProtoField annotation
 * type and built strictly in tag order.
 */
package collect.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptorBuilder;
import fields.FieldSpec;
import fields.FieldSpecs;

public final class ErrorEncoderConfig implements ValueEncoder {
    public static final ErrorEncoderConfig INSTANCE = new ErrorEncoderConfig();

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
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 5;
        // Only the last spec, tag 5, goes to FieldSpecs.accept; the earlier ones pass through
        // e_2.n.
        FieldSpecs.accept(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectIdentity objectIdentity = (ObjectIdentity) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
