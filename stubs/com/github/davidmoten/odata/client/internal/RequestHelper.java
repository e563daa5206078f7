// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client.internal;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.ODataType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.SchemaInfo;
import com.github.davidmoten.odata.client.StreamProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Map;
import java.util.Optional;

public final class RequestHelper {

    // Getters are not properties: they return Optional, and getStream or getPhoto would fetch.
    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .disable(MapperFeature.AUTO_DETECT_GETTERS, MapperFeature.AUTO_DETECT_IS_GETTERS).build();

    private RequestHelper() {
    }

    /**
     * Sends only the changed properties, by JSON name, as they stand in the entity's JSON.
     */
    public static void patch(ODataEntityType entity, ContextPath contextPath, RequestOptions options,
            SchemaInfo schemaInfo) {
        JsonNode json = MAPPER.valueToTree(entity);
        ObjectNode changed = MAPPER.createObjectNode();
        for (Map.Entry<String, JsonNode> p : json.properties()) {
            if (entity.getChangedFields().contains(p.getKey())) {
                changed.set(p.getKey(), p.getValue());
            }
        }
        contextPath.context().service().patch(contextPath.toUrl(), changed.toString());
    }

    public static void put(ODataEntityType entity, ContextPath contextPath, RequestOptions options,
            SchemaInfo schemaInfo) {
        contextPath.context().service().put(contextPath.toUrl(), MAPPER.valueToTree(entity).toString());
    }

    /**
     * Empty without a path, else reads the entity's $value.
     */
    public static Optional<StreamProvider> createStream(ContextPath contextPath, ODataEntityType entity) {
        return createStreamForEdmStream(contextPath, entity, "$value", null);
    }

    /**
     * The decoded bytes when base64 is set, else empty without a path, else reads path/fieldName.
     */
    public static Optional<StreamProvider> createStreamForEdmStream(ContextPath contextPath, ODataType item,
            String fieldName, String base64) {
        if (base64 != null) {
            byte[] bytes = Base64.getDecoder().decode(base64);
            return Optional.of(() -> new ByteArrayInputStream(bytes));
        } else if (contextPath == null) {
            return Optional.empty();
        } else {
            ContextPath path = contextPath.addSegment(fieldName);
            return Optional.of(() -> path.context().service().get(path.toUrl()));
        }
    }

    /**
     * The JSON body of a GET of the path.
     */
    public static JsonNode getJson(ContextPath contextPath) {
        try (InputStream in = contextPath.context().service().get(contextPath.toUrl())) {
            return MAPPER.readTree(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads json into the class with the path injected, a new UnmappedFields for each object
     * (nested ones too) and an empty ChangedFields, then calls postInject with the flag.
     */
    public static <T extends ODataType> T read(JsonNode json, Class<T> cls, ContextPath contextPath,
            boolean addKeysToContextPath) {
        InjectableValues injected = new InjectableValues() {
            @Override
            public Object findInjectableValue(Object valueId, DeserializationContext ctxt,
                    BeanProperty forProperty, Object beanInstance) {
                if (valueId.equals(ContextPath.class.getName())) {
                    return contextPath;
                } else if (valueId.equals(UnmappedFields.class.getName())) {
                    return new UnmappedFields();
                } else {
                    return new ChangedFields();
                }
            }
        };
        try {
            T value = MAPPER.readerFor(cls).with(injected).readValue(json);
            value.postInject(addKeysToContextPath);
            return value;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
