/*
 * Static utilities for the element types: a factory keyed by type name, array casts, the type
 * cycle alternative, expert, criterion, icon-path selection and two sort orders. The sort methods
 * sort the passed array in place and return that same array.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.problemelement.exception.InvalidProblemElementTypeException;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class ProblemElementHelper {


	/**
	 * A null type throws NullPointerException and an unknown one throws
	 * InvalidProblemElementTypeException. SortingProfile has no branch, since it needs an expert
	 * and a criterion.
	 */
	public static ProblemElement create(String name, String type) {
		if( type.equals( Alternative.Type ) )
			return new Alternative( name );
		else if( type.equals( Expert.Type ) )
			return new Expert( name );
		else if( type.equals( Criterion.Type ) )
			return new Criterion( name );
		else if( type.equals( SortingClass.Type ) )
			return new SortingClass( name );
		else if( type.equals( FakeProblemElement.Type ) )
			return new FakeProblemElement( name );
		else 
			throw new InvalidProblemElementTypeException( type );
	}
	
	/**
	 * Every element must really be of the target class, or ClassCastException is thrown; a retyped
	 * FakeProblemElement also fails.
	 */
	public static Alternative[] asAlternatives(ProblemElement[] pes) {
		return Arrays.stream(pes).map( k -> (Alternative)k ).toArray(Alternative[]::new);
	}

	public static Criterion[] asCriterions(ProblemElement[] pes) {
		return Arrays.stream(pes).map( k -> (Criterion)k ).toArray(Criterion[]::new);
	}

	public static Expert[] asExperts(ProblemElement[] pes) {
		return Arrays.stream(pes).map( k -> (Expert)k ).toArray(Expert[]::new);
	}
	
	public static SortingClass[] asSortingClasses(ProblemElement[] pes) {
		return Arrays.stream(pes).map( k -> (SortingClass)k ).toArray(SortingClass[]::new);
	}

	
	/**
	 * Same cycle as ProblemElementKey.get, except an unknown type starts at 0 (alternative)
	 * instead of failing. For example, Criterion with next gives 3, then 0, so Alternative; an
	 * unknown type with next gives Expert.
	 */
	public static String getNextType(String type, boolean next, boolean nextnext) {
		int x = 0;
		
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
			return Alternative.Type;
		}
		if(x == 1) {
			return Expert.Type;
		}
		if(x == 2) {
			return Criterion.Type;
		}
		return null;
	}
	
	public static String getImage(ProblemElement pe) {

		final String type = pe.getType();
		final boolean isParent = pe.hasChildren();

		boolean cost = false;
		if(pe.getType().equals(Criterion.Type)) {
			// A fake retyped as a criterion is not a Criterion instance, so the cast is skipped
			// and cost stays false.
			if( !(pe instanceof FakeProblemElement) ) 
				cost = ((Criterion)pe).isCost();
		}
		
		return getImage(type, isParent, cost);
	}
	
	public static String getImage(String type) {
		return getImage(type, false, false);
	}
	
	public static String getImage(String type, boolean parent) {
		return getImage(type, parent, false);
	}
	
	/**
	 * Paths use the platform separator, e.g. problemelement/criterion_cost.png on Unix. Fake is
	 * checked first, a parent criterion ignores the cost flag, and types with no branch such as
	 * SortingProfile give null.
	 */
	public static String getImage(String type, boolean parent, boolean isCost) {
		
		final String f = "problemelement" + File.separator;

		if(FakeProblemElement.Type.equals(type)){
			return f+"fake.png";
		}
		
		if(Alternative.Type.equals(type)){
			return parent ? f+"alternatives.png" : f+"alternative.png";
		}

		if(Expert.Type.equals(type)){
			return parent ? f+"experts.png" : f+"expert.png";
		}
		
		if(SortingClass.Type.equals(type)){
			return f+"sortclass.png";
		}
		
		if(Criterion.Type.equals(type)){
			if( parent )
				return f+"criterions.png";
			else
				return isCost ? f+"criterion_cost.png" : f+"criterion.png";
		}
		
		return null;
	}
	
	public static ProblemElement[] getAsUserOrdered(ProblemElement[] pes) {
		// Elements without a parent have order -1 and therefore come first.
		Arrays.sort( pes, getAsUserOrderedComparator() );
		return pes;
	}

	public static ProblemElement[] getAsAlphabeticalOrdered(ProblemElement[] pes) {
		Arrays.sort( pes, getAlphabeticalComparator() );
		return pes;
	}

	public static Comparator<ProblemElement> getAsUserOrderedComparator() {
		return new Comparator<ProblemElement>() {
			@Override
			public int compare(final ProblemElement a, final ProblemElement b) {
				return Integer.compare(a.getOrder(), b.getOrder());
			}
		};
	}

	/**
	 * Only the digits in each name are used, joined into one number: "Alt 12" and "a1b2" both give
	 * 12, and a name without digits gives 0. Ties keep their input order because Arrays.sort on
	 * objects is stable.
	 */
	public static Comparator<ProblemElement> getAlphabeticalComparator() {
		return new Comparator<ProblemElement>() {
			@Override
			public int compare(final ProblemElement o1, final ProblemElement o2) {

				return transformToInteger(o1.getName()) - transformToInteger(o2.getName());
			}
			int transformToInteger(final String str) {
				final String number = str.replaceAll("\\D", "");
				// A digit run beyond the int range makes parseInt throw NumberFormatException.
				return number.isEmpty() ? 0 : Integer.parseInt(number);
			}
		};
	}

}
