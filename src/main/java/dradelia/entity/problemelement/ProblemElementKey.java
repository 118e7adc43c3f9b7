/*
 * Combines one expert, one alternative and one criterion into a single key for hash maps and
 * sorted collections. The constructors and assign fill the three slots. get picks a slot by type
 * name and can shift it along the cycle alternative, expert, criterion. equals and hashCode defer
 * to the elements' own identity (id and type), while compareTo orders by the canonical-name string
 * from toString, so keys whose elements share canonical names but differ in id compare as 0.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@SuppressWarnings("unused")
public class ProblemElementKey implements  Cloneable, Comparable<ProblemElementKey>{

	private Expert expert;
	private Alternative alternative;
	private Criterion criterion;
	

	/**
	 * The other two arguments are read in a rotating order set by currentPE's class: an Expert
	 * takes (criterion, alternative), a Criterion takes (alternative, expert), and anything else
	 * is cast as an Alternative taking (expert, criterion). A mismatched class throws
	 * ClassCastException.
	 */
	public ProblemElementKey(ProblemElement currentPE, ProblemElement pe1, ProblemElement pe2) {
		if(currentPE instanceof Expert) {
			expert = (Expert) currentPE;
			criterion = (Criterion) pe1;
			alternative = (Alternative) pe2;
		} else if(currentPE instanceof Criterion) {
			criterion = (Criterion) currentPE;
			alternative = (Alternative) pe1;
			expert = (Expert) pe2;
		} else {
			alternative = (Alternative) currentPE;
			expert = (Expert) pe1;
			criterion = (Criterion) pe2;
		}
	}
	
	/**
	 * The slot is chosen by getType() but the cast still needs the matching class. A
	 * FakeProblemElement retyped as a criterion therefore throws ClassCastException. This mutates
	 * the key in place, which changes its hashCode if it is already stored in a hash collection.
	 */
	public ProblemElementKey assign(ProblemElement pe) {
		if(pe.getType().equals(Expert.Type)){
			expert = (Expert)pe;
			
		} else if(pe.getType().equals(Criterion.Type)){
			criterion = (Criterion)pe;
		} else {
			alternative = (Alternative)pe;
		}
		return this;
	}

	public ProblemElementKey() {
	}

	public ProblemElementKey(Expert expert, Alternative alternative, Criterion criterion) {
		this.expert = expert;
		this.alternative = alternative;
		this.criterion = criterion;
	}
	public Expert getExpert() {
		return expert;
	}
	public Alternative getAlternative() {
		return alternative;
	}
	public Criterion getCriterion() {
		return criterion;
	}
	
	public ProblemElement get(String type) {
		return get(type, false, false);
	}
	
	public ProblemElement get(String type, boolean next) {
		return get(type, next, false);
	}
	
	/**
	 * The type maps to 0 (alternative), 1 (expert) or 2 (criterion), gains one per true flag and
	 * wraps modulo 3. For example, Criterion with next gives 3, then 0, so the alternative is
	 * returned. An unknown type starts at -1: with no flags -1 % 3 stays -1 and the Error below is
	 * thrown, with next it gives the alternative, and with both flags the expert.
	 */
	public ProblemElement get(String type, boolean next, boolean nextnext) {
		int x = -1;
		
		if(Alternative.Type.equals(type)) {
			x = 0;
		} else if(Expert.Type.equals(type)) {
			x = 1;
		} else if(Criterion.Type.equals(type)) {
			x = 2;
		}
		
		if(next) x++;
		if(nextnext) x++;
		x = x % 3;
		
		if(x == 0) {
			return this.getAlternative();
		}
		if(x == 1) {
			return this.getExpert();
		}
		if(x == 2) {
			return this.getCriterion();
		}
		
		throw new Error("Invalid object \\!(expert|alternative|criterion) exception");
	}
	
	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}

		if (object == null) {
			return false;
		}

		if (object.getClass() != this.getClass()) {
			return false;
		}
		
		final ProblemElementKey other = (ProblemElementKey) object;
		
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so partially
		// filled keys can still match.
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(expert, other.expert);
		eb.append(alternative, other.alternative);
		eb.append(criterion, other.criterion);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(expert);
		hcb.append(alternative);
		hcb.append(criterion);
		return hcb.toHashCode();
	}
	
	@Override
	public String toString() {
		// Empty slots print as "null", so the result is never null and can always be compared.
		String result = "";
		result += (expert!=null?expert.getCanonicalName():"null");
		result += ":";
		result += (alternative!=null?alternative.getCanonicalName():"null");
		result += ":";
		result += (criterion!=null?criterion.getCanonicalName():"null");
		return result;
	}

	@Override
	public int compareTo(final ProblemElementKey other) {
		return this.toString().compareTo(other.toString());
	}
	
}
