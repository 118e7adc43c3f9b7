package dradelia.entity.extensionenum;

/**
 * Marks the Fields enums that name an entity's fields.
 */
public interface ExtensionEnum {

}
