/*
 * A named sort class with a random UUID id that always reports no parent and no children; clone is
 * unsupported. getChildren is not overridden, so children added through the base class are still
 * returned.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.extensionenum.ExtensionEnum;

import java.util.UUID;

public class SortingClass extends ProblemElement {

	public static enum Fields implements ExtensionEnum {
		
		name,
		AHPSortClass;

	};
	
	public static String Type = SortingClass.class.getSimpleName();

	public SortingClass(String className) {
		this.setName( className );
		this.setType( SortingClass.Type );
		this.updateId();
	}

	@Override
	public Object clone() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String calculateId() {
		return UUID.randomUUID().toString();
	}
	
	@Override
	public Alternative getParent() {
		return null;
	}
	@Override
	public boolean hasChildren() {
		return false;
	}
	@Override
	public boolean hasParent() {
		return false;
	}

}
