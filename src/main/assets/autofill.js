(function (u, p, h) {
  function fill(e, v) {
    if (!e) return;
    e.value = v;
    e.dispatchEvent(new Event('input', {bubbles: true}));
    e.dispatchEvent(new Event('change', {bubbles: true}));
  }
  fill(document.querySelector('input[type=text],input:not([type])'), u);
  fill(document.querySelector('input[type=password]'), p);
  fill(document.querySelector('input[name*=host i],input[id*=host i]'), h);
})(__U__, __P__, __H__);
