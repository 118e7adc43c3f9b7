/*
 * A criterion element that can form a hierarchy through the inherited parent and children, plus a
 * cost flag that ProblemElementHelper.getImage reads to pick an icon. Ids are random UUIDs.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.extensionenum.ExtensionEnum;

import java.util.UUID;

public class Criterion extends ProblemElement {
	
	public static enum Fields implements ExtensionEnum {
		Criteria,
		Criterion,
		cost;
	};
	
	public static String Type = Criterion.class.getSimpleName();
	
	private boolean cost;
	
	public Criterion(String name) {
		this.setName( name );
		this.setType( Criterion.Type );
		this.updateId();
	}
	
	
	
	public boolean isCost() {
		return this.cost;
	}
	
	public void setCost(boolean cost) {
		this.cost = cost;
	}
	
	@Override
	public Object clone() {
		final Criterion result = new Criterion( this.getName() );
		result.cost = this.cost;
		
		for( final ProblemElement item : this.getChildren() )
			result.addChildren( item );
		
		if( this.hasParent() )
			result.setParent( super.parent );

		return result;
	}

	@Override
	public String calculateId() {
		return UUID.randomUUID().toString();
	}
	
}
