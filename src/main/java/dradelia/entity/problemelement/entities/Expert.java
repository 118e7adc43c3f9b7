/*
 * An expert element with a mail address, able to form a hierarchy through the inherited parent and
 * children. Ids are random UUIDs.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.extensionenum.ExtensionEnum;

import java.util.UUID;

public class Expert extends ProblemElement {

	public static enum Fields implements ExtensionEnum {
		Expert,
		Experts,
		mail;
	};

	public static String Type = Expert.class.getSimpleName();

	/**
	 * Starts as an empty string, so getMail returns non-null until setMail is given null.
	 */
	private String mail = "";
	
	public Expert(String name) {
		this.setName( name );
		this.setType( Expert.Type );
		this.updateId();
	}
	
	@Override
	public Object clone() {
		final Expert result = new Expert( this.getName() );
		result.mail = this.mail;
		
		for( final ProblemElement item : getChildren() ) 
			result.addChildren( item );
		
		if( this.hasParent() )
			result.setParent( super.parent );

		return result;
	}
	
	public void setMail(String newMail) {
		this.mail = newMail;
	}
	
	public String getMail() {
		return this.mail;
	}
	
	@Override
	public String calculateId() {
		return UUID.randomUUID().toString();
	}
}
