// Lists the server's references, read from the REST API.
fetch("/api/v1/trees")
  .then((response) => response.json())
  .then((references) => {
    const body = document.querySelector("#references tbody");
    for (const reference of references) {
      const row = body.insertRow();
      for (const value of [reference.name, reference.type, reference.hash]) {
        row.insertCell().textContent = value;
      }
    }
  });
