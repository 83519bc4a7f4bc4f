// Stand-in for the UAB host: the DOM of the open application file.
package research.ch.cern.unicos.utilities;

import java.io.File;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLConfigMapper
{
  private final File file;

  private final Document document;

  public XMLConfigMapper(File file) throws Exception
  {
    this.file = file;
    document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
  }

  public File getFile()
  {
    return file;
  }

  public String getConfigInfoParameter(String name)
  {
    return getParameter("configInfo:" + name);
  }

  public String getApplicationParameter(String name)
  {
    return getParameter("applicationData:" + name);
  }

  // a parameter's path names the elements under the root, separated by colons
  public String getParameter(String path)
  {
    return (String) evaluate("/*/" + path.replace(':', '/'), XPathConstants.STRING);
  }

  public void setParameter(String path, String value)
  {
    ((Node) evaluate("/*/" + path.replace(':', '/'), XPathConstants.NODE)).setTextContent(value);
  }

  public void removeNodes(String xpath)
  {
    NodeList nodes = (NodeList) evaluate(xpath, XPathConstants.NODESET);
    for (int i = 0; i < nodes.getLength(); i++)
    {
      nodes.item(i).getParentNode().removeChild(nodes.item(i));
    }
  }

  public void saveXML()
  {
    try
    {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(file));
    }
    catch (TransformerException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private Object evaluate(String xpath, QName type)
  {
    try
    {
      return XPathFactory.newInstance().newXPath().evaluate(xpath, document, type);
    }
    catch (XPathExpressionException e)
    {
      throw new IllegalArgumentException(e);
    }
  }
}
