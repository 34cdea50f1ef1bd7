/*
 * Checks that example() and the exampleProp getter return fixed text, and that setting exampleProp
 * does not change what the getter returns.
 */
package pw.bootreceiver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PwBootreceiverModuleTest
{
	@Test
	public void exampleAndExamplePropAnswerTheFixedText()
	{
		PwBootreceiverModule module = new PwBootreceiverModule();
		assertEquals("hello world", module.example());
		module.setExampleProp("changed");
		assertEquals("hello world", module.getExampleProp());
	}
}
