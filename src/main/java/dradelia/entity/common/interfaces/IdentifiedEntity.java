package dradelia.entity.common.interfaces;

/**
 * An entity whose id is calculated by the entity itself.
 */
public interface IdentifiedEntity {

	/**
	 * Returns the id that updateId stores.
	 */
	String calculateId();

}
