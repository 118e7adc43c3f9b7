/*
 * A limit value tied to one expert and one criterion, named from both and the value. Equality and
 * hash use name, type, value and the expert and criterion names rather than the id, so two
 * profiles built from the same inputs are equal despite different UUIDs.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.extensionenum.ExtensionEnum;

import java.text.MessageFormat;
import java.util.UUID;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SortingProfile extends ProblemElement {

	
	public static enum Fields implements ExtensionEnum {

		value,
		SortingProfile,
		SortingProfiles;

	};

	
	public static String Type = SortingProfile.class.getSimpleName();
	
	public static enum SortingProfileType {Central, Limiting};
	private double value;
	
	Expert expert;
	Criterion criterion;

	/**
	 * A null expert or criterion throws NullPointerException when the name is built, and so does a
	 * null limit when it is unboxed. For example, criterion "Price", expert "E1" and limit 0.5
	 * give "P_Price_E1 0.5". Later setValue calls do not update the name.
	 */
	public SortingProfile(Expert e, Criterion c, Double limit) {
		this.setType( SortingProfile.Type );
		this.expert = e;
		this.criterion = c;
		this.setValue(limit);
		this.setName("P_" + c.getName() + "_" + e.getName() + " " + this.value);
		this.updateId();
	}

	@Override
	public Object clone() {
		throw new UnsupportedOperationException();
	}

	public double getValue() {
		return value;
	}

	public void setValue(double val) {
		this.value = val;
	}
	
	/**
	 * Uses the same fields as equals, which keeps the two consistent; expert and criterion must be
	 * non-null.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.getName());
   	hcb.append(this.getType());
   	hcb.append(this.getValue());
   	hcb.append(expert.getName());
   	hcb.append(criterion.getName());
   	
	  return hcb.toHashCode();
	}
	
	@Override
	public boolean equals(final Object o) {
		if( !(o instanceof SortingProfile) ) {
			return false;
		}
		
		final SortingProfile other = (SortingProfile) o;
		final EqualsBuilder builder = new EqualsBuilder();
	       builder.append( this.getName(), other.getName() );
	       builder.append( this.getType(), other.getType() );
	       builder.append( this.getValue(), other.getValue() );
	       builder.append( this.expert.getName(), other.expert.getName() );
	       builder.append( this.criterion.getName(), other.criterion.getName() );
	       
		return builder.isEquals();
	}
	
	@Override
	public String toString() {
		// The template selects only argument 1, so the result is the name alone.
		final String template = "{1}";
		return MessageFormat.format( template, Type, this.getName(), value );
	}

	@Override
	public String calculateId() {
		return UUID.randomUUID().toString();
	}
	
	public ProblemElement getExpert() {
		return expert;
	}

	
	public ProblemElement getCriterion() {
		return criterion;
	}
	
	@Override
	public String getShortName() {
		return "P "+this.value;
	}
	
}
