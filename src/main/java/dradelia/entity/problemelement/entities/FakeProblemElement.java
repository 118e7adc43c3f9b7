/*
 * A placeholder element whose type can be switched to any type name after construction. Its id is
 * its name, so two fakes with the same name and the same current type are equal. Cloning throws
 * NotImplementedException.
 */
package dradelia.entity.problemelement.entities;

import org.apache.commons.lang.NotImplementedException;

public class FakeProblemElement extends ProblemElement {

	public static String Type = FakeProblemElement.class.getSimpleName();
	
	public FakeProblemElement(String name) {
		this.setName(name);
		this.setType(FakeProblemElement.Type);
		this.updateId();
	}
	
	@Override
	public Object clone() {

		throw new NotImplementedException();
		
	}
	
	public ProblemElement asAlternative() {
		this.setType(Alternative.Type);
		return this;
	}
	
	public ProblemElement asCriterion() {
		this.setType(Criterion.Type);
		return this;
	}
	
	public ProblemElement asExpert() {
		this.setType(Expert.Type);
		return this;
	}
	
	/**
	 * Retyping changes equals and hashCode, so a fake already held in a hash collection can no
	 * longer be found there. The class stays FakeProblemElement, so casts to the real types still
	 * fail.
	 */
	public ProblemElement as(String type) {
		this.setType(type);
		return this;
	}

	@Override
	public String calculateId() {
		return this.getName();
	}

}
