package com.fenleren.entities.models

class ServicesModel
