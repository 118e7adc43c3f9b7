/*
 * Checks ProblemElementHelper. create builds an element from a name and a type string, and the
 * as... methods cast arrays. getNextType steps between types, getImage picks an icon path, and the
 * last test covers the user and alphabetical orderings of an array.
 */
package dradelia.entity.problemelement.entities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dradelia.entity.problemelement.exception.InvalidProblemElementTypeException;

import org.junit.Test;

public class ProblemElementHelperTest {

	@Test
	public void createMakesEachTypeAndRejectsOthers() {
		// Each creatable type string equals the simple name of the class built. SortingProfile
		// cannot be built by name, and the exception message starts with that type.
		for( final String type : new String[] { Alternative.Type, Expert.Type, Criterion.Type, SortingClass.Type, FakeProblemElement.Type } ) {
			final ProblemElement pe = ProblemElementHelper.create( "A1", type );
			assertEquals( type, pe.getType() );
			assertEquals( type, pe.getClass().getSimpleName() );
			assertEquals( "A1", pe.getName() );
		}
		final InvalidProblemElementTypeException e = assertThrows( InvalidProblemElementTypeException.class,
				() -> ProblemElementHelper.create( "P", SortingProfile.Type ) );
		assertTrue( e.getMessage().startsWith( "SortingProfile " ) );
	}

	@Test
	public void castsAndRejectsAnotherClass() {
		final ProblemElement[] pes = { new Criterion( "C1" ), new Criterion( "C2" ) };
		assertArrayEquals( pes, ProblemElementHelper.asCriterions( pes ) );
		assertThrows( ClassCastException.class, () -> ProblemElementHelper.asExperts( pes ) );
		// A FakeProblemElement typed as Alternative still fails the cast, so the casts go by the
		// element's class and not by getType.
		final ProblemElement[] fake = { new FakeProblemElement( "A" ).asAlternative() };
		assertThrows( ClassCastException.class, () -> ProblemElementHelper.asAlternatives( fake ) );
		assertThrows( ClassCastException.class, () -> ProblemElementHelper.asSortingClasses( pes ) );
	}

	@Test
	public void nextTypeCycles() {
		// With an Alternative and the first flag the next type is Expert. An Expert with both
		// flags, or a Criterion with only the second, gives Alternative. An unknown type with the
		// second flag gives Expert.
		assertEquals( Expert.Type, ProblemElementHelper.getNextType( Alternative.Type, true, false ) );
		assertEquals( Alternative.Type, ProblemElementHelper.getNextType( Expert.Type, true, true ) );
		assertEquals( Alternative.Type, ProblemElementHelper.getNextType( Criterion.Type, false, true ) );
		assertEquals( Expert.Type, ProblemElementHelper.getNextType( "Other", false, true ) );
	}

	@Test
	public void imageFollowsTypeParentAndCost() {
		final Criterion cost = new Criterion( "Price" );
		cost.setCost( true );
		// A cost criterion gets the cost icon and a criterion with children gets the plural icon.
		// A fake typed Criterion gets the singular one. The two-argument form gives the plural
		// Expert icon but sortclass.png for SortingClass, and SortingProfile has no image.
		assertEquals( "problemelement/criterion_cost.png", ProblemElementHelper.getImage( cost ) );
		final Criterion parent = new Criterion( "Cost" );
		parent.addChildren( cost );
		assertEquals( "problemelement/criterions.png", ProblemElementHelper.getImage( parent ) );
		assertEquals( "problemelement/criterion.png", ProblemElementHelper.getImage( new FakeProblemElement( "F" ).asCriterion() ) );
		assertEquals( "problemelement/experts.png", ProblemElementHelper.getImage( Expert.Type, true ) );
		assertEquals( "problemelement/sortclass.png", ProblemElementHelper.getImage( SortingClass.Type, true ) );
		assertNull( ProblemElementHelper.getImage( SortingProfile.Type ) );
	}

	@Test
	public void ordersByUserOrderAndByDigits() {
		// User order is the order children were added under the parent, whatever the input order.
		// Alphabetical order puts e2 before e10, so digit runs compare as numbers; plain string
		// order would put e10 first.
		final Expert root = new Expert( "Panel" );
		final Expert e10 = new Expert( "e10" ), e2 = new Expert( "e2" ), e1 = new Expert( "e1" );
		root.addChildren( e10 );
		root.addChildren( e2 );
		root.addChildren( e1 );
		final ProblemElement[] reversed = { e1, e2, e10 };
		assertArrayEquals( new ProblemElement[] { e10, e2, e1 }, ProblemElementHelper.getAsUserOrdered( reversed ) );
		assertArrayEquals( new ProblemElement[] { e1, e2, e10 }, ProblemElementHelper.getAsAlphabeticalOrdered( reversed ) );
	}

}
