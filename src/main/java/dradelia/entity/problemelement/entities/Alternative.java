/*
 * An alternative element with no hierarchy: it always reports no children and no parent. Each
 * instance gets a random UUID id, so two alternatives with the same name are never equal.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.extensionenum.ExtensionEnum;

import java.util.UUID;

public class Alternative extends ProblemElement {

	
	public static enum Fields implements ExtensionEnum {
		
		Alternative,
		Alternatives;

	};
	
	public static String Type = Alternative.class.getSimpleName();
	@Override
	public Object clone() {
		final Alternative result = new Alternative( this.getName() );
		return result;
	}

	public Alternative(String name) {
		this.setName( name );
		this.setType( Alternative.Type );
		this.updateId();
	}
	@Override
	public Alternative[] getChildren() {
		return new Alternative[0];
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

	@Override
	public String calculateId() {
		return UUID.randomUUID().toString();
	}
	
}
