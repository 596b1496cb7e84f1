/*
 * ValueEncoder for AttributeData with a shared INSTANCE. Its static block describes six proto
 * fields, tags 1 to 6, each as a FieldSpec keyed by the ProtoField annotation type. They are built
 * strictly in tag order, because each spec captures the builder's current tag before the next tag
 * is set.
 */
package collect.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptorBuilder;
import fields.FieldSpec;
import fields.FieldSpecs;

public final class AttributeEncoderConfig implements ValueEncoder {
    public static final AttributeEncoderConfig INSTANCE = new AttributeEncoderConfig();

    static {
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // The following tag is set on the builder that e_2.n returns for this spec, not on the
        // original builder, so these steps cannot be reordered.
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 2;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 3;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 4;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 5;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 6;
        // Only the last spec, tag 6, goes to FieldSpecs.accept; tags 1 to 5 pass through e_2.n
        // instead.
        FieldSpecs.accept(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        AttributeData attributeData = (AttributeData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
