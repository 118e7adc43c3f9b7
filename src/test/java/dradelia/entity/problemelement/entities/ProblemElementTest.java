/*
 * Exercises ProblemElement through its subclasses. It builds and reshapes criterion hierarchies
 * and checks what changeParent accepts or rejects. It also covers which elements can be cloned,
 * and that equality goes by id while ordering goes by name and type.
 */
package dradelia.entity.problemelement.entities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dradelia.entity.problemelement.exception.DifferentProblemElementTypeException;

import org.apache.commons.lang.NotImplementedException;
import org.junit.Test;

public class ProblemElementTest {

	@Test
	public void buildsAndEditsAHierarchy() {
		final Criterion cost = new Criterion( "Cost" );
		final Criterion price = new Criterion( "Price" ), time = new Criterion( "Time" ), risk = new Criterion( "Risk" );
		// addChildren appends, while addChildrenAfter and addChildrenBefore insert next to an
		// existing child, giving risk, price, time. The order is the index among siblings, so time
		// is 2, and the canonical name joins ancestor names with ">".
		cost.addChildren( price );
		cost.addChildrenAfter( price, time );
		cost.addChildrenBefore( price, risk );
		assertArrayEquals( new ProblemElement[] { risk, price, time }, cost.getChildren() );
		assertEquals( 2, time.getOrder() );
		assertEquals( "Cost>Price", price.getCanonicalName() );

		final Criterion quality = new Criterion( "Quality" );
		// Time moves under Quality, then Quality becomes Cost's last child. getFinalElements walks
		// down to the leaves and returns risk, price, time.
		assertTrue( time.changeParent( quality ) );
		assertTrue( quality.changeParent( cost ) );
		assertArrayEquals( new ProblemElement[] { risk, price, time }, cost.getFinalElements() );
		assertEquals( "Cost>Quality>Time", time.getCanonicalName() );

		// Removing a child sets its order to -1 and its parent to null. The remaining siblings
		// renumber, so price drops from 1 to 0.
		cost.removeChildren( risk );
		assertEquals( -1, risk.getOrder() );
		assertNull( risk.getParent() );
		assertEquals( 0, price.getOrder() );

		// A null parent detaches the element and still returns true.
		assertTrue( price.changeParent( null ) );
		assertFalse( price.hasParent() );
		assertArrayEquals( new ProblemElement[] { quality }, cost.getChildren() );
	}

	@Test
	public void changeParentRejectsAlternativesAndOtherTypes() {
		final Alternative a = new Alternative( "A1" );
		// An alternative refuses any parent by returning false. A parent of another type instead
		// throws, with both names and both types in the message.
		assertFalse( a.changeParent( new Alternative( "A2" ) ) );

		final Criterion price = new Criterion( "Price" );
		final DifferentProblemElementTypeException e = assertThrows( DifferentProblemElementTypeException.class,
				() -> price.changeParent( new Expert( "Panel" ) ) );
		assertEquals( "Panel can not be parent of Price, types do not match Expert != Criterion", e.getMessage() );
	}

	@Test
	public void clonesKeepTheirFieldsUnderANewId() {
		final Expert expert = new Expert( "Ana" );
		expert.setMail( "ana@example.org" );
		// Clones keep subclass fields such as mail, cost and name but get a new id, so a clone
		// never equals its source.
		final Expert expertClone = (Expert) expert.clone();
		assertEquals( "ana@example.org", expertClone.getMail() );
		assertNotEquals( expert, expertClone );

		final Criterion price = new Criterion( "Price" );
		price.setCost( true );
		final Criterion priceClone = (Criterion) price.clone();
		assertTrue( priceClone.isCost() );
		assertEquals( "Price", priceClone.getName() );
		assertNotEquals( price.getId(), priceClone.getId() );

		final Alternative a = new Alternative( "A1" );
		assertNotEquals( a, a.clone() );
	}

	@Test
	public void someElementsCannotBeCloned() {
		// SortingClass and SortingProfile refuse cloning with UnsupportedOperationException, and
		// the fake element throws NotImplementedException.
		assertThrows( UnsupportedOperationException.class, () -> new SortingClass( "Good" ).clone() );
		assertThrows( UnsupportedOperationException.class, () -> new SortingProfile( new Expert( "E" ), new Criterion( "C" ), 0.5 ).clone() );
		assertThrows( NotImplementedException.class, () -> new FakeProblemElement( "F" ).clone() );
	}

	@Test
	public void identityByIdAndTypeOrderByNameAndType() {
		final Criterion c = new Criterion( "X" );
		// Same-named criteria are unequal because their ids differ, yet compareTo returns 0. An
		// equal name leaves the type to decide, Criterion before Expert, and a different name
		// decides on its own.
		assertNotEquals( c, new Criterion( "X" ) );
		assertEquals( 0, c.compareTo( new Criterion( "X" ) ) );
		assertTrue( c.compareTo( new Expert( "X" ) ) < 0 );
		assertTrue( c.compareTo( new Criterion( "Y" ) ) < 0 );

		final FakeProblemElement fake = new FakeProblemElement( "X" );
		// The fake element's id is its name, so fakes with one name are equal and hash alike.
		// Against its Criterion-typed copy, equality holds only when the copy is the receiver. as
		// accepts any type string.
		assertEquals( "X", fake.getId() );
		assertEquals( new FakeProblemElement( "X" ), fake );
		assertEquals( new FakeProblemElement( "X" ).hashCode(), fake.hashCode() );
		assertNotEquals( new FakeProblemElement( "X" ), fake.asCriterion() );
		assertEquals( new FakeProblemElement( "X" ).asCriterion(), fake );
		assertEquals( "Any", fake.as( "Any" ).getType() );
	}

}
