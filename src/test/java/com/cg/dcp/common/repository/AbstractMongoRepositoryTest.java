/*
 * Exercises the tenant-scoped repository base through an empty subclass inside a Spring Boot
 * context backed by an in-memory MongoDB. Each test starts from empty product and feature-type
 * collections with tenant "t1" in the request context. It writes through the repository, then
 * reads back directly through MongoTemplate using the repository's own query builders, so
 * assertions see what was stored rather than what the repository returned. Switching the context
 * tenant partway through a test checks that queries built afterwards no longer match earlier
 * documents.
 */
package com.cg.dcp.common.repository;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.cg.dcp.common.RequestContext;
import com.cg.dcp.common.application.ApplicationException;
import com.cg.dcp.common.exception.SystemException;
import com.cg.dcp.common.model.Field;
import com.cg.dcp.product.model.Product;
import com.cg.dcp.product.model.ProductAssociation;
import com.cg.dcp.product.model.ProductDocument;
import com.cg.dcp.product.model.ProductFeatureTypeDocument;
import com.cg.dcp.sample.SampleApplication;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;

/**
 * The tenant-scoped repository base as a service's repository uses it, against an in-process
 * MongoDB.
 */
@SpringBootTest(classes = SampleApplication.class)
class AbstractMongoRepositoryTest {

    /**
     * Milliseconds in 24 hours; a stored day range is expected to end one millisecond short of
     * this after its start.
     */
    private static final long DAY = 86_400_000L;

    @Autowired
    private SampleRepository repository;

    @Autowired
    private MongoTemplate mongoTemplate;

    @BeforeEach
    void clean() {
        // Both collections any test writes to are emptied, since the Spring context and its
        // in-memory server are shared across the tests.
        mongoTemplate.remove(new Query(), ProductDocument.class);
        mongoTemplate.remove(new Query(), ProductFeatureTypeDocument.class);
        // The tenant is reset here because repository calls stamp and filter by it, and some tests
        // switch to "t2" partway through.
        RequestContext.setTenant("t1");
    }

    /**
     * Sets every writable field, including a client id the create test expects to be replaced, and
     * a parent id and description the update test expects to be kept and cleared respectively.
     */
    private static ProductDocument product(String name, Date from, Date through) {
        ProductDocument product = new ProductDocument();
        product.setId("client-id");
        product.setName(name);
        product.setCategoryId("c1");
        product.setParentId("p0");
        product.setDescription("described");
        product.setCreatedBy("ann");
        product.setFromDate(from);
        product.setThroughDate(through);
        return product;
    }

    private static ProductAssociation association(String productId) {
        ProductAssociation association = new ProductAssociation();
        association.setProductId(productId);
        association.setType("ALSO_BOUGHT");
        association.setCreatedBy("ann");
        return association;
    }

    /**
     * Reads the raw stored document with the repository's id query, so it goes through the same
     * filter the repository builds.
     */
    private ProductDocument stored(String id) {
        return mongoTemplate.findOne(repository.query(id), ProductDocument.class);
    }

    @Test
    void createStampsTheEntityForTheTenant() {
        Date from = new Date();
        ProductDocument created = repository.create(product("Shirt", from, from));

        // Create assigns its own id and ignores the one the caller supplied.
        assertThat(created.getId()).isNotEqualTo("client-id");
        ProductDocument stored = stored(created.getId());
        assertThat(stored.getTenant()).isEqualTo("t1");
        // With no modifier given, create copies the creator into modifiedBy and sets matching
        // created and modified dates.
        assertThat(stored.getModifiedBy()).isEqualTo("ann");
        assertThat(stored.getCreatedDate()).isNotNull().isEqualTo(stored.getModifiedDate());
        Calendar start = Calendar.getInstance();
        start.setTime(stored.getFromDate());
        // None of the three fields can be negative, so their sum is zero only when each is zero,
        // meaning the from date was moved back to midnight; seconds are not checked.
        assertThat(start.get(Calendar.HOUR_OF_DAY) + start.get(Calendar.MINUTE) + start.get(Calendar.MILLISECOND)).isZero();
        // Both dates were "now", so the through date is stored as the last millisecond of that
        // day: 86,400,000 - 1 = 86,399,999 ms after the from date's midnight.
        assertThat(stored.getThroughDate().getTime() - stored.getFromDate().getTime()).isEqualTo(DAY - 1);

        ProductDocument anonymous = product("Hat", null, null);
        // Null dates are accepted, but a blank creator counts as missing and is rejected with the
        // required-field key.
        anonymous.setCreatedBy(" ");
        assertThatThrownBy(() -> repository.create(anonymous)).isInstanceOfSatisfying(ApplicationException.class,
                e -> assertThat(e.getMessages().get(0).getKey()).isEqualTo("schema.requiredfields.createdby"));
    }

    @Test
    void queriesNeverReachAnotherTenant() {
        String id = repository.create(product("Shirt", null, null)).getId();
        assertThat(repository.idExists(id, ProductDocument.class)).isTrue();
        RequestContext.setTenant("t2");
        // The document still exists, but a tenant-scoped check from "t2" must not see it.
        assertThat(repository.idExists(id, ProductDocument.class)).isFalse();
        assertThat(mongoTemplate.find(repository.query(), ProductDocument.class)).isEmpty();
    }

    @Test
    void activeOnlyQueryKeepsRecordsInTheirDateRange() {
        Date now = new Date();
        repository.create(product("open", null, null));
        // Create widens the dates to whole days: "current" runs from yesterday's midnight to the
        // end of tomorrow and includes now, "expired" ends two days back, and "future" starts at
        // midnight the day after tomorrow, so only it and "expired" are dropped.
        repository.create(product("current", new Date(now.getTime() - DAY), new Date(now.getTime() + DAY)));
        repository.create(product("expired", new Date(now.getTime() - 3 * DAY), new Date(now.getTime() - 2 * DAY)));
        repository.create(product("future", new Date(now.getTime() + 2 * DAY), null));

        assertThat(names(repository.query(true))).containsExactlyInAnyOrder("open", "current");
        // Passing false drops the date filter but keeps the tenant filter; all four belong to
        // "t1".
        assertThat(names(repository.query(false))).hasSize(4);
    }

    private List<String> names(Query query) {
        return mongoTemplate.find(query, ProductDocument.class).stream().map(Product::getName).collect(Collectors.toList());
    }

    @Test
    void updateReplacesTheDeclaredFieldsButNotTheReadOnlyOnes() {
        String id = repository.create(product("Shirt", null, null)).getId();
        Product change = new Product();
        change.setName("T-Shirt");
        change.setCategoryId("c2");
        change.setParentId("p9");
        change.setModifiedBy("bob");
        // The update is applied through MongoTemplate so the test sees exactly what update(change)
        // builds.
        mongoTemplate.updateFirst(repository.query(id), repository.update(change), ProductDocument.class);

        ProductDocument stored = stored(id);
        assertThat(stored.getName()).isEqualTo("T-Shirt");
        assertThat(stored.getCategoryId()).isEqualTo("c2");
        // The parent id stays "p0" though the change asked for "p9", so update leaves it alone.
        assertThat(stored.getParentId()).isEqualTo("p0");
        // The description, unset in the change, is cleared, so update writes declared fields even
        // when they are null.
        assertThat(stored.getDescription()).isNull();
        assertThat(stored.getCreatedBy()).isEqualTo("ann");
        assertThat(stored.getModifiedBy()).isEqualTo("bob");

        change.setModifiedBy(null);
        // Without a modifier the update is rejected before anything is built.
        assertThatThrownBy(() -> repository.update(change)).isInstanceOfSatisfying(ApplicationException.class,
                e -> assertThat(e.getMessages().get(0).getKey()).isEqualTo("schema.requiredfields.modifiedby"));
        Field untyped = new Field();
        untyped.setKey("k");
        untyped.setName("n");
        untyped.setModifiedBy("bob");
        // A field with no type fails as a system error whose message names the missing "type"
        // property.
        assertThatThrownBy(() -> repository.update(untyped)).isInstanceOf(SystemException.class)
                .hasMessageContaining("\"type\"");
    }

    @Test
    void listElementsAreCreatedUpdatedAndDeletedInPlace() {
        String id = repository.create(product("Shirt", null, null)).getId();
        String collection = ProductDocument.COLLECTION_NAME;
        // Each new list element gets a 36-character id, distinct per call, regardless of what the
        // caller passed.
        ProductAssociation first = repository.createInList(collection, repository.query(id), "associations", association("p1"));
        ProductAssociation second = repository.createInList(collection, repository.query(id), "associations", association("p2"));
        assertThat(first.getId()).hasSize(36).isNotEqualTo(second.getId());

        ProductAssociation change = association("p3");
        change.setModifiedBy("bob");
        // The element is matched by its id and replaced in place, keeping its position, its id and
        // its creator.
        repository.updateInList(collection, repository.query(id), "associations", second.getId(), change);
        List<ProductAssociation> stored = stored(id).getAssociations();
        assertThat(stored).extracting(ProductAssociation::getProductId).containsExactly("p1", "p3");
        assertThat(stored.get(1).getId()).isEqualTo(second.getId());
        assertThat(stored.get(1).getModifiedBy()).isEqualTo("bob");
        assertThat(stored.get(1).getCreatedBy()).isEqualTo("ann");
        // An id that matches no element reports that nothing was modified rather than silently
        // succeeding.
        assertThatThrownBy(() -> repository.updateInList(collection, repository.query(id), "associations", "missing", change))
                .isInstanceOfSatisfying(ApplicationException.class,
                        e -> assertThat(e.getMessages().get(0).getKey()).isEqualTo("common.noRecordsModified"));

        // Deletion takes a list of element ids and leaves the other elements in their order.
        repository.deleteFromList(collection, repository.query(id), "associations", List.of(first.getId()));
        assertThat(stored(id).getAssociations()).extracting(ProductAssociation::getProductId).containsExactly("p3");
        assertThatThrownBy(() -> repository.deleteFromList(collection, repository.query(id), "associations", List.of("missing")))
                .isInstanceOfSatisfying(ApplicationException.class,
                        e -> assertThat(e.getMessages().get(0).getKey()).isEqualTo("common.noRecordsDeleted"));
    }

    @Test
    void invalidIdsAndCodesAreTheOnesNotStored() {
        String id = repository.create(product("Shirt", null, null)).getId();
        ProductFeatureTypeDocument color = new ProductFeatureTypeDocument();
        color.setCode("COLOR");
        color.setName("Color");
        color.setCreatedBy("ann");
        repository.create(color);

        // The result holds only the unstored ids, in the order given.
        assertThat(repository.getInvalidIds(List.of("x", id, "y"), ProductDocument.class)).containsExactly("x", "y");
        assertThat(repository.getInvalidCodes(List.of("SIZE", "COLOR"), ProductFeatureTypeDocument.class))
                .containsExactly("SIZE");
        RequestContext.setTenant("t2");
        // Codes are tenant-scoped too: "COLOR" exists only for "t1", so from "t2" it is reported
        // invalid.
        assertThat(repository.getInvalidCodes(List.of("COLOR"), ProductFeatureTypeDocument.class)).containsExactly("COLOR");
    }
}
